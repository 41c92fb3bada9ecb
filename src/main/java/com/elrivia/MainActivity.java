package com.elrivia;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.l0_2;

import b.j0_2;
import b.k0_2;
import b.o_2;
import b.q_2;
import b.r_2;
import b.s_2;
import b.u_2;
import b.v_2;
import b.w_2;

import c.i_2;

import content.MainContent;

import s0.d_2;

import v1.e1_2;

import v5.c_2;

import w5.j_2;

/**
 * Single activity that sets edge-to-edge bar styling and hosts the whole Compose UI.
 */
public final class MainActivity extends o_2 {
    @Override // b.o_2
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        c_2 statusCheck = new j0_2(0);
        k0_2 statusBarStyle = new k0_2(statusCheck);
        c_2 navigationCheck = new j0_2(0);
        k0_2 navigationBarStyle = new k0_2(navigationCheck);
        int defaultColor = q_2.a;
        View decorView = getWindow().getDecorView();
        j_2.d(decorView, "getDecorView(...)");
        Resources resources = decorView.getResources();
        j_2.d(resources, "getResources(...)");
        // Each bar style decides from the current resources whether that bar should use dark or
        // light content.
        boolean booleanValue = ((Boolean) statusCheck.h(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        j_2.d(resources2, "getResources(...)");
        boolean booleanValue2 = ((Boolean) navigationCheck.h(resources2)).booleanValue();
        int sdk = Build.VERSION.SDK_INT;
        // The bar handler is chosen by API level, newest first, so each device gets the highest
        // matching variant.
        m1.c_2 barsImpl = sdk >= 30 ? new w_2() : sdk >= 29 ? new v_2() : sdk >= 28 ? new u_2() : sdk >= 26 ? new s_2() : new r_2();
        Window window = getWindow();
        j_2.d(window, "getWindow(...)");
        barsImpl.R(statusBarStyle, navigationBarStyle, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        j_2.d(window2, "getWindow(...)");
        barsImpl.q(window2);
        // Mode 0 is the private mode, so only this app can read the onboarding preferences.
        SharedPreferences sharedPreferences = getSharedPreferences("callflow_onboarding", 0);
        MainContent mainContent = new MainContent(this, sharedPreferences, 1);
        d_2 composable = new d_2(199910569, mainContent, true);
        ViewGroup.LayoutParams layoutParams = i_2.a;
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        e1_2 existingView = null;
        View childAt = viewGroup.getChildAt(0);
        if (childAt instanceof e1_2) {
            existingView = (e1_2) childAt;
        }
        // A Compose view already in the content frame is reused, which keeps it from being added
        // twice.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }
        e1_2 composeView = new e1_2(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View decorView2 = getWindow().getDecorView();
        // Lifecycle, view-model and saved-state owners are set on the decor view only when
        // missing, before setContentView, so the Compose view can find them.
        if (l0_2.c(decorView2) == null) {
            l0_2.f(decorView2, this);
        }
        if (l0_2.d(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (t5.a_2.f(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, i_2.a);
    }
}
