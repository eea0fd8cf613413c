// Stand-in for appcompat (served only as Android archives, which Maven can't put on a class path).
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {

    /**
     * Builds the framework android.app.AlertDialog, unlike appcompat, whose Builder creates its
     * own AlertDialog.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
