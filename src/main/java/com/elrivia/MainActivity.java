/*
 * Sets up the activity's single screen: transparent edge-to-edge system bars whose styling follows
 * the night-mode bit, then a Compose view whose content is MainContent, given the activity and its
 * onboarding preferences. If the content frame already holds a ComposeView, only its content is
 * replaced. Otherwise a new ComposeView is created and the decor view gets lifecycle,
 * ViewModel-store and saved-state owners where none is set. Only after that is the view attached.
 */
package com.elrivia;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import content.MainContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ComponentActivity {
    @Override // ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Function1<Resources, Boolean> statusCheck = MainActivity::isNightMode;
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, statusCheck);
        Function1<Resources, Boolean> navigationCheck = MainActivity::isNightMode;
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, navigationCheck);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // Each bar style decides from the current resources whether that bar should use dark or
        // light content; EdgeToEdge picks the bar handler by API level, newest first, and sets
        // both bars up on the window.
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        // Private mode, so only this app can read the onboarding preferences.
        SharedPreferences sharedPreferences = getSharedPreferences("callflow_onboarding", MODE_PRIVATE);
        MainContent mainContent = new MainContent(this, sharedPreferences, 1);
        ComposableLambdaImpl composable = new ComposableLambdaImpl(199910569, true, mainContent);
        // Only the first child of the content frame is inspected; if it is a ComposeView, its
        // content is swapped and the method returns without adding a view or touching the
        // view-tree owners.
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        ComposeView existingView = null;
        View firstChild = viewGroup.getChildAt(0);
        if (firstChild instanceof ComposeView) {
            existingView = (ComposeView) firstChild;
        }
        if (existingView != null) {
            // A null parent context lets the ComposeView take its recomposer from its window
            // instead of joining another composition.
            existingView.setParentCompositionContext(null);
            existingView.setContent((Function2) composable);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent((Function2) composable);
        // The owners go onto the decor view before setContentView attaches the ComposeView,
        // because composition starts on attach and a ComposeView with no lifecycle owner in its
        // view tree throws there; owners that already exist are left in place.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, DEFAULT_CONTENT_LAYOUT_PARAMS);
    }

    /** The layout params activity-compose's setContent gives a new ComposeView. */
    private static final ViewGroup.LayoutParams DEFAULT_CONTENT_LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /** SystemBarStyle.auto's dark-mode test: the night bit of the current configuration. */
    private static Boolean isNightMode(Resources resources) {
        // For example, uiMode 0x21 masks to 0x20, which is UI_MODE_NIGHT_YES, so the result is
        // true; 0x11 masks to 0x10, so the result is false.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
