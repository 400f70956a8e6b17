package app.binding;

import android.view.View;
import android.widget.TextView;


/**
 * Base holder for the error layout's actionable text.
 */
public abstract class ErrorBaseBinding extends ViewDataBinding {

    public final TextView errorText;

    public ErrorBaseBinding(View view
        , TextView errorText
        ) {
        super(view, 0, null);
        this.errorText = errorText;
    }

    // Names the screens read these views by (the layout ids).
    public TextView getTvTryAgain() {
        return errorText;
    }
}
