package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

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
}
