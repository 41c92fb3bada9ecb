package app.permission;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import c.l_2;

import d2.k0_2;

import h0.a3_2;
import h0.d1_2;
import h0.i2_2;
import h0.i3_2;
import h0.m0_2;
import h0.n3_2;
import h0.o3_2;
import h0.u2_2;
import h0.v2_2;

import h5.p_2;

import k0.n1_2;
import k0.q_2;
import k0.r2;
import k0.s2_2;
import k0.z0_2;

import s.b1_2;
import s.c1_2;
import s.j0_2;
import s.m_2;
import s.s_2;
import s.t_2;

import s1.f0;

import u1.k_2;

import w0.o_2;

import app.callflow.ui.SettingsUiState;
import app.callflow.ui.TaskRunnable;
import app.callflow.ui.TextStyles;
import app.components.ActionButtonContent;
import app.sms.status.ComposableLambdaCache;
import app.sms.status.PermissionReadinessUiModel;
import app.sms.status.StatusKind;
import app.theme.StatusColors;

// Several composable bodies share this class; kind selects which one runs. (The onboarding
// screen R8 merged in here as kind 0 is OnboardingContent.)
public final class ComposeLambda implements v5.e_2 {
    /**
     * Selects which body f runs: 1, 2, 3, or any other value for the last branch. Both
     * constructors store the same three fields.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter order here is (second, first, kind), the reverse of the other constructor.
     * Callers must pass the action first and the kind last.
     */
    public ComposeLambda(v5.a_2 second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 1: {
                q_2 composer = (q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    float spacing = 12;
                    o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(spacing);
                    s.f_2 rowArrangement = s.i_2.g(spacing);
                    w0.f_2 verticalAlignment = w0.b_2.n;
                    v5.a_2 action = (v5.a_2) second;
                    // Kind 1 expects first to be a PermissionReadinessUiModel and second to be a
                    // v5.a_2.
                    PermissionReadinessUiModel permissionReadinessUiModel = (PermissionReadinessUiModel) first;
                    c1_2 rowPolicy = b1_2.b(rowArrangement, verticalAlignment, composer, 54);
                    int rowKey = k0.b_2.n(composer);
                    n1_2 rowLocalMap = composer.l();
                    o_2 rowMaterialized = w0.a_2.c(composer, rowModifier);
                    k_2.c.getClass();
                    u1.i_2 constructor = u1.j_2.b;
                    composer.Z();
                    if (composer.R) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    u1.h_2 setMeasurePolicy = u1.j_2.f;
                    k0.b_2.v(rowPolicy, composer, setMeasurePolicy);
                    u1.h_2 setLocalMap = u1.j_2.e;
                    k0.b_2.v(rowLocalMap, composer, setLocalMap);
                    u1.h_2 setCompositeKey = u1.j_2.g;
                    if (composer.R || !w5.j_2.a(composer.L(), rowKey)) {
                        c0.e_2.m(rowKey, composer, rowKey, setCompositeKey);
                    }
                    u1.h_2 setModifier = u1.j_2.d;
                    k0.b_2.v(rowMaterialized, composer, setModifier);
                    float weight = 1.0f;
                    // The weight is the constant 1.0, so this check always passes.
                    // LayoutWeightElement receives the same 1.0.
                    if (!(weight > 0.0f)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // The column takes a weight of 1, so it fills the row width left after the
                    // action button.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    s_2 columnPolicy = s.q_2.a(s.i_2.g(4), w0.b_2.p, composer, 6);
                    int columnKey = k0.b_2.n(composer);
                    n1_2 columnLocalMap = composer.l();
                    o_2 columnMaterialized = w0.a_2.c(composer, layoutWeightElement);
                    composer.Z();
                    if (composer.R) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    k0.b_2.v(columnPolicy, composer, setMeasurePolicy);
                    k0.b_2.v(columnLocalMap, composer, setLocalMap);
                    if (composer.R || !w5.j_2.a(composer.L(), columnKey)) {
                        c0.e_2.m(columnKey, composer, columnKey, setCompositeKey);
                    }
                    k0.b_2.v(columnMaterialized, composer, setModifier);
                    String title = permissionReadinessUiModel.title;
                    s2_2 typographyLocal = o3_2.a;
                    k0_2 titleStyle = ((n3_2) composer.j(typographyLocal)).h;
                    s2_2 colorSchemeLocal = m0_2.a;
                    i3_2.b(title, null, ((h0.k0_2) composer.j(colorSchemeLocal)).z, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    // The missing labels are joined with " · ". For example, ["A", "B"] becomes "A
                    // · B".
                    String missingText = i5.m_2.n0(permissionReadinessUiModel.missingLabels, " \u00b7 ", null, null, null, 62);
                    // When e6.d_2.e0 accepts the joined text, a fixed sentence replaces it. This
                    // covers an empty missingLabels list, which joins to "".
                    String subtitle = e6.d_2.e0(missingText) ? "필수 권한이 모두 허용되어 있습니다" : missingText;
                    k0_2 subtitleStyle = ((n3_2) composer.j(typographyLocal)).n;
                    i2.k_2 fontWeight = i2.k_2.g;
                    i3_2.b(subtitle, null, ((h0.k0_2) composer.j(colorSchemeLocal)).z, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 196608, 0, 65498);
                    // The first q(true) closes the text column. The second, after the button,
                    // closes the row.
                    composer.q(true);
                    i2_2.b(action, null, false, null, null, null, null, null, s0.i_2.d(164665425, new ActionButtonContent(), composer), composer, 805306368, 510);
                    composer.q(true);
                }
                return p_2.a;
            }
            case 2: {
                q_2 composer = (q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Kind 2 reads first as z0_2 and uses it through r2.getValue(). second must also
                // be a z0_2.
                r2 uiState = (z0_2) first;
                if ((changed & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    boolean hasExceptionInput = ((SettingsUiState) uiState.getValue()).hasExceptionInput;
                    composer.W(434331720);
                    z0_2 otherState = (z0_2) second;
                    Object cached = composer.L();
                    // There is no change check here, only the sentinel test. The TaskRunnable is
                    // built once, with the first uiState and otherState seen. Later instances with
                    // different states keep the original runnable.
                    if (cached == k0.l_2.a) {
                        cached = new TaskRunnable(2, uiState, otherState);
                        composer.g0(cached);
                    }
                    v5.a_2 onClick = (v5.a_2) cached;
                    composer.q(false);
                    // hasExceptionInput is read on every pass, so the button's third argument
                    // follows the current state even though onClick is cached.
                    i2_2.d(onClick, null, hasExceptionInput, null, TextStyles.smallStyle, composer, 196614, 26);
                }
                return p_2.a;
            }
            case 3: {
                q_2 composer = (q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    o_2 labelModifier = androidx.compose.foundation.layout.b_2.h(w0.l_2.a, 10, 4);
                    k0_2 labelStyle = ((n3_2) composer.j(o3_2.a)).o;
                    i2.k_2 fontWeight = i2.k_2.h;
                    // Kind 3 expects first to be a StatusKind, which picks the label color, and
                    // second to be the String shown as the label.
                    long labelColor = StatusColors.colorOf((StatusKind) first, composer);
                    i3_2.b((String) second, labelModifier, labelColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196656, 0, 65496);
                }
                return p_2.a;
            }
            default: {
                q_2 composer = (q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Every kind other than 0 through 3 lands here. first must be a z0_2 and second a
                // v5.a_2.
                v5.a_2 action = (v5.a_2) second;
                if ((changed & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    composer.W(1242673025);
                    // Only a change in action rebuilds the runnable. A different state object
                    // alone keeps the TaskRunnable built with the earlier state.
                    boolean actionChanged = composer.f(action);
                    z0_2 state = (z0_2) first;
                    Object cached = composer.L();
                    if (actionChanged || cached == k0.l_2.a) {
                        cached = new TaskRunnable(3, action, state);
                        composer.g0(cached);
                    }
                    v5.a_2 onClick = (v5.a_2) cached;
                    composer.q(false);
                    i2_2.f(onClick, null, false, null, null, null, ComposableLambdaCache.deleteButtonLambda, composer, 805306368, 510);
                }
                return p_2.a;
            }
        }
    }
}
