/*
 * Immutable bundle of what an open-helper factory needs to build a helper: an Android context, an
 * optional database name, the open callback and two flags. Context and callback are null-checked
 * when it is built, while name may be null.
 */
package app.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseConfiguration {

    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLoss;
    public final boolean inMemory;

    public DatabaseConfiguration(final Context context,
                                 final String name,
                                 final SupportSQLiteOpenHelper.Callback callback,
                                 final boolean allowDataLoss,
                                 final boolean inMemory) {
        // These checks throw before any field is assigned, so no partly built instance escapes.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
        this.inMemory = inMemory;
    }
}
