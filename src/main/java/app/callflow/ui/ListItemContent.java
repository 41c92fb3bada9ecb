package app.callflow.ui;

import androidx.compose.foundation.layout.FillElement;

import app.phone.PhoneNumberFormatter;
import app.screens.ScreenLabels;
import app.sms.history.StatusHistoryRows;
import app.sms.status.StatusHistoryRowUiModel;

import h0.i2_2;
import h0.i3_2;
import h0.m0_2;
import h0.n3_2;
import h0.o3_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import k0.n1_2;
import k0.s2_2;
import k0.v0_2;
import k0.z0_2;

import s.b1_2;
import s.c1_2;

import sms.automation.CallDirection;
import sms.automation.CallFacts;
import sms.automation.PhoneNumbers;

/**
 * Lazy-list row body. Kind 0 draws a recent call and kind 1 draws a status-history row; the
 * meaning of selected and dateFormat differs per kind.
 */
public final class ListItemContent extends w5.k_2 implements v5.g_2 {
    public final int kind;
    public final List items;
    public final Object selected;
    public final v5.c_2 onClick;
    public final List allItems;
    public final Object dateFormat;

    public ListItemContent(List items, Object selected, v5.c_2 onClick, List allItems, Object dateFormat, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.onClick = onClick;
        this.allItems = allItems;
        this.dateFormat = dateFormat;
    }

    @Override
    public final Object m(Object itemObj, Object indexObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        h5.p_2 unit = h5.p_2.a;
        List allItems = this.allItems;
        Object dateFormat = this.dateFormat;
        Object selected = this.selected;
        List items = this.items;
        int fourBits = 4;
        v5.c_2 onClick = this.onClick;
        v0_2 empty = k0.l_2.a;
        switch (kind) {
            case 0:
                {
                    t.c_2 item = (t.c_2) itemObj;
                    int index = ((Number) indexObj).intValue();
                    k0.q_2 composer = (k0.q_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    int bits;
                    // Adds change bits for item and index only when the caller left them
                    // uncertain. A masked value of 146 means nothing relevant changed, so the row
                    // may be skipped.
                    if ((changed & 6) == 0) {
                        bits = changed | (!composer.f(item) ? 2 : fourBits);
                    } else {
                        bits = changed;
                    }
                    if ((((changed & 0x30) == 0 ? bits | (composer.d(index) ? 32 : 16) : bits) & 0x93) == 146 && composer.A()) {
                        composer.R();
                    } else {
                        CallFacts facts = (CallFacts) items.get(index);
                        composer.W(602349312);
                        Set hiddenNumberLabels = PhoneNumbers.hiddenNumberLabels;
                        String phoneNumber = facts.phoneNumber;
                        CallDirection direction = facts.direction;
                        String displayName = facts.displayName;
                        String normalized = PhoneNumbers.normalize(phoneNumber);
                        boolean isRegistered;
                        // A number counts as registered only if it normalizes, to a non-null
                        // value, and is in the selected list. A registered row is disabled and
                        // labelled.
                        if (normalized != null && ((List) selected).contains(normalized)) {
                            isRegistered = true;
                        } else {
                            isRegistered = false;
                        }
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        boolean enabled = !isRegistered;
                        composer.W(157986766);
                        // The click lambda is cached in composition and rebuilt only when the
                        // callback or the call changes, so recompositions reuse it.
                        boolean changedClick = composer.f(onClick) | composer.f(facts);
                        Object onClickRaw = composer.L();
                        if (changedClick || onClickRaw == empty) {
                            onClickRaw = new CallbackAction(0, onClick, facts);
                            composer.g0(onClickRaw);
                        }
                        v5.a_2 action = (v5.a_2) onClickRaw;
                        composer.q(false);
                        // Click area spans full width with vertical padding of 10; enabled is
                        // false for registered numbers.
                        w0.o_2 modifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(fillMaxWidth, enabled, null, action, 6), 0.0f, 10, 1);
                        c1_2 rowPolicy = b1_2.b(s.i_2.e, w0.b_2.n, composer, 54);
                        int hash = Long.hashCode(composer.S);
                        n1_2 locals = composer.l();
                        w0.o_2 modifierWithLayout = w0.a_2.c(composer, modifier);
                        u1.k_2.c.getClass();
                        u1.i_2 constructor = u1.j_2.b;
                        composer.Z();
                        if (composer.R) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        u1.h_2 setMeasurePolicy = u1.j_2.f;
                        k0.b_2.v(rowPolicy, composer, setMeasurePolicy);
                        u1.h_2 setLocals = u1.j_2.e;
                        k0.b_2.v(locals, composer, setLocals);
                        u1.h_2 setHash = u1.j_2.g;
                        if (composer.R || !w5.j_2.a(composer.L(), hash)) {
                            c0.e_2.m(hash, composer, hash, setHash);
                        }
                        u1.h_2 setModifier = u1.j_2.d;
                        k0.b_2.v(modifierWithLayout, composer, setModifier);
                        s.s_2 columnPolicy = s.q_2.a(s.i_2.g(2), w0.b_2.p, composer, 6);
                        int hash1 = Long.hashCode(composer.S);
                        n1_2 locals1 = composer.l();
                        w0.o_2 modifier3 = w0.a_2.c(composer, w0.l_2.a);
                        composer.Z();
                        if (composer.R) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        k0.b_2.v(columnPolicy, composer, setMeasurePolicy);
                        k0.b_2.v(locals1, composer, setLocals);
                        if (composer.R || !w5.j_2.a(composer.L(), hash1)) {
                            c0.e_2.m(hash1, composer, hash1, setHash);
                        }
                        k0.b_2.v(modifier3, composer, setModifier);
                        // Falls back to the raw number when normalization fails.
                        String formatted = PhoneNumberFormatter.format(normalized == null ? facts.phoneNumber : normalized);
                        int nameMissing;
                        // A null or blank display name counts as missing. The formatted number
                        // then becomes the title, and it is left out of the subtitle to avoid
                        // showing it twice.
                        if (displayName != null && !e6.d_2.e0(displayName)) {
                            nameMissing = 0;
                        } else {
                            nameMissing = 1;
                        }
                        if (nameMissing == 0) {
                            w5.j_2.b(displayName);
                        } else {
                            displayName = formatted;
                        }
                        s2_2 typographyKey = o3_2.a;
                        d2.k0_2 labelStyle = ((n3_2) composer.j(typographyKey)).k;
                        i3_2.b(displayName, null, 0L, 0L, i2.k_2.h, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0, 65502);
                        long timeMillis = facts.occurredAtMillis.longValue();
                        String suffix = " · " + ((SimpleDateFormat) dateFormat).format(new Date(timeMillis));
                        // Never true, since the concatenation yields a non-null string.
                        if (suffix == null) {
                            suffix = "";
                        }
                        // With a name, the subtitle is "number · direction · time"; without one,
                        // it is "direction · time".
                        String line = nameMissing == 0 ? formatted + " · " + ScreenLabels.directionLabel(direction) + suffix : ScreenLabels.directionLabel(direction).concat(suffix);
                        d2.k0_2 bodyStyle = ((n3_2) composer.j(typographyKey)).n;
                        s2_2 colorKey = m0_2.a;
                        i3_2.b(line, null, ((h0.k0_2) composer.j(colorKey)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                        composer.q(true);
                        composer.W(-2095803811);
                        if (isRegistered) {
                            d2.k0_2 registeredStyle = ((n3_2) composer.j(typographyKey)).n;
                            i3_2.b("\ub4f1\ub85d\ub428", null, ((h0.k0_2) composer.j(colorKey)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, registeredStyle, composer, 6, 0, 65530);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.W(158055052);
                        // A divider follows every row except the last index of allItems.
                        if (index != i5.n_2.X(allItems)) {
                            i2_2.c(null, 0.0f, ((h0.k0_2) composer.j(colorKey)).A, composer, 0);
                        }
                        composer.q(false);
                        composer.q(false);
                    }
                    return unit;
                }
            default:
                {
                    t.c_2 item = (t.c_2) itemObj;
                    int index = ((Number) indexObj).intValue();
                    k0.q_2 composer = (k0.q_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    int bits;
                    if ((changed & 6) == 0) {
                        bits = changed | (!composer.f(item) ? 2 : fourBits);
                    } else {
                        bits = changed;
                    }
                    if ((((changed & 0x30) == 0 ? bits | (composer.d(index) ? 32 : 16) : bits) & 0x93) == 146 && composer.A()) {
                        composer.R();
                    } else {
                        StatusHistoryRowUiModel row = (StatusHistoryRowUiModel) ((ArrayList) items).get(index);
                        composer.W(-1649595867);
                        long rowId = row.id;
                        Long selectedId = (Long) selected;
                        // A null selected id means no row is highlighted.
                        boolean isSelected = selectedId != null && rowId == selectedId.longValue();
                        composer.W(-53207769);
                        boolean changedSelect = composer.f(onClick) | composer.f(row);
                        Object selectRaw = composer.L();
                        if (changedSelect || selectRaw == empty) {
                            selectRaw = new CallbackAction(2, onClick, row);
                            composer.g0(selectRaw);
                        }
                        v5.a_2 selectAction = (v5.a_2) selectRaw;
                        composer.q(false);
                        composer.W(-53205481);
                        boolean changedRow = composer.f(row);
                        Object numberRaw = composer.L();
                        if (changedRow || numberRaw == empty) {
                            // In this kind dateFormat holds the state holder that receives the
                            // tapped row's phone number.
                            numberRaw = new CallbackAction(3, row, (z0_2) dateFormat);
                            composer.g0(numberRaw);
                        }
                        v5.a_2 numberAction = (v5.a_2) numberRaw;
                        composer.q(false);
                        StatusHistoryRows.StatusHistoryRow(row, isSelected, selectAction, numberAction, null, composer, 0);
                        composer.W(-53202168);
                        // A divider follows every row except the last one.
                        if (index != i5.n_2.X((ArrayList) allItems)) {
                            i2_2.c(null, 0.0f, ((h0.k0_2) composer.j(m0_2.a)).A, composer, 0);
                        }
                        composer.q(false);
                        composer.q(false);
                    }
                    return unit;
                }
        }
    }
}
