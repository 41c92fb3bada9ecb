package app.messagetemplate2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambdas, each wrapping one content variant under a fixed key; keys must stay
 * unique and unchanged between builds, because they identify the group.
 */
public abstract class ComposableSingletons {

    /**
     * The last argument is false for every entry, so each one is built the same way.
     */
    public static final ComposableLambdaImpl lambdaA =
            new ComposableLambdaImpl(-843320630, false, ButtonLabelContent.variantZero);
    public static final ComposableLambdaImpl lambdaB =
            new ComposableLambdaImpl(-1979265076, false, ButtonLabelContent.variantThree);
    public static final ComposableLambdaImpl lambdaC =
            new ComposableLambdaImpl(2028905681, false, ButtonContent.variantSix);
    public static final ComposableLambdaImpl lambdaD =
            new ComposableLambdaImpl(-866984749, false, ButtonLabelContent.variantFour);
    public static final ComposableLambdaImpl lambdaE =
            new ComposableLambdaImpl(-842770370, false, ButtonContent.variantSeven);
    public static final ComposableLambdaImpl lambdaF =
            new ComposableLambdaImpl(48815514, false, ButtonContent.variantEight);
    public static final ComposableLambdaImpl lambdaG =
            new ComposableLambdaImpl(12390880, false, ButtonLabelContent.variantFive);
    public static final ComposableLambdaImpl lambdaH =
            new ComposableLambdaImpl(2117223929, false, ButtonContent.variantNine);
    public static final ComposableLambdaImpl lambdaI =
            new ComposableLambdaImpl(-1572830110, false, ButtonLabelContent.variantSix);
    public static final ComposableLambdaImpl lambdaJ =
            new ComposableLambdaImpl(957550361, false, ButtonLabelContent.variantOne);
    public static final ComposableLambdaImpl lambdaK =
            new ComposableLambdaImpl(1218444443, false, ButtonContent.variantZero);
    public static final ComposableLambdaImpl lambdaL =
            new ComposableLambdaImpl(981826618, false, ButtonContent.variantOne);
    public static final ComposableLambdaImpl lambdaM =
            new ComposableLambdaImpl(-1808753582, false, ButtonContent.variantTwo);
    public static final ComposableLambdaImpl lambdaN =
            new ComposableLambdaImpl(168545758, false, ButtonContent.variantThree);
    public static final ComposableLambdaImpl lambdaO =
            new ComposableLambdaImpl(-1963119329, false, ButtonContent.variantFour);
    public static final ComposableLambdaImpl lambdaP =
            new ComposableLambdaImpl(-1399503902, false, ButtonLabelContent.variantTwo);
    public static final ComposableLambdaImpl lambdaQ =
            new ComposableLambdaImpl(-1385239202, false, ButtonContent.variantFive);
}
