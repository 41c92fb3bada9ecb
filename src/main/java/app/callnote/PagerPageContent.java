package app.callnote;

import h5.p_2;

import k0.q_2;
import k0.z0_2;

import sms.automation.AutomationSettings;

import v.u_2;

public final class PagerPageContent implements v5.g_2 {

    public final o5.a_2 pages;

    public final v5.c_2 callback;

    public final z0_2 selected;

    public PagerPageContent(o5.a_2 pages, v5.c_2 callback, z0_2 selected) {
        this.pages = pages;
        this.callback = callback;
        this.selected = selected;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        q_2 composer = (q_2) obj3;
        ((Number) obj4).intValue();
        w5.j_2.e((u_2) obj, "$this$HorizontalPager");
        // The page index maps directly into the pages list, so the pager's page count must match
        // that list's size.
        CallNoteScreenKt.ScreenRouter((ScreenTab) ((o5.b_2) this.pages).get(((Number) obj2).intValue()), (AutomationSettings) this.selected.getValue(), this.callback, composer, 0);
        return p_2.a;
    }
}
