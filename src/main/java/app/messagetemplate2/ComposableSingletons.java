package app.messagetemplate2;

/**
 * Shared composable lambdas, each wrapping one content variant under a fixed key; keys must stay
 * unique and unchanged between builds, because they identify the group.
 */
public abstract class ComposableSingletons {

    /**
     * The last argument is false for every entry, so each one is built the same way.
     */
    public static final s0.d_2 lambdaA =
            new s0.d_2(-843320630, ButtonLabelContent.variantZero, false);
    public static final s0.d_2 lambdaB =
            new s0.d_2(-1979265076, ButtonLabelContent.variantThree, false);
    public static final s0.d_2 lambdaC =
            new s0.d_2(2028905681, ButtonContent.variantSix, false);
    public static final s0.d_2 lambdaD =
            new s0.d_2(-866984749, ButtonLabelContent.variantFour, false);
    public static final s0.d_2 lambdaE =
            new s0.d_2(-842770370, ButtonContent.variantSeven, false);
    public static final s0.d_2 lambdaF =
            new s0.d_2(48815514, ButtonContent.variantEight, false);
    public static final s0.d_2 lambdaG =
            new s0.d_2(12390880, ButtonLabelContent.variantFive, false);
    public static final s0.d_2 lambdaH =
            new s0.d_2(2117223929, ButtonContent.variantNine, false);
    public static final s0.d_2 lambdaI =
            new s0.d_2(-1572830110, ButtonLabelContent.variantSix, false);
    public static final s0.d_2 lambdaJ =
            new s0.d_2(957550361, ButtonLabelContent.variantOne, false);
    public static final s0.d_2 lambdaK =
            new s0.d_2(1218444443, ButtonContent.variantZero, false);
    public static final s0.d_2 lambdaL =
            new s0.d_2(981826618, ButtonContent.variantOne, false);
    public static final s0.d_2 lambdaM =
            new s0.d_2(-1808753582, ButtonContent.variantTwo, false);
    public static final s0.d_2 lambdaN =
            new s0.d_2(168545758, ButtonContent.variantThree, false);
    public static final s0.d_2 lambdaO =
            new s0.d_2(-1963119329, ButtonContent.variantFour, false);
    public static final s0.d_2 lambdaP =
            new s0.d_2(-1399503902, ButtonLabelContent.variantTwo, false);
    public static final s0.d_2 lambdaQ =
            new s0.d_2(-1385239202, ButtonContent.variantFive, false);
}
