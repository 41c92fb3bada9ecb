/*
 * Bridges MainActivity's setContent to the Kotlin AppRoot. The activity and preferences given to
 * the constructor are passed unchanged into AppRoot each time this content composes.
 */
package content;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;

import com.elrivia.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's root content (MainActivity's setContent lambda, kind 1): AppRootKt.AppRoot for
 * this activity and its onboarding preferences.
 */
public final class MainContent implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final MainActivity activity;
    public final SharedPreferences prefs;

    public MainContent(MainActivity activity, SharedPreferences prefs, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // When the incoming change flags report nothing new and the composer allows skipping, the
        // previous AppRoot output is kept as it is instead of being composed again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppRootKt.AppRoot(this.activity, this.prefs, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
