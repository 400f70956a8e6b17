/*
 * Holds one image view for an avatar tag layout in a final field and passes the root view, 0 and
 * null to the parent constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class AvatarTagBaseBinding extends ViewDataBinding {

    public final AppCompatImageView avatarTagView;

    public static final int defaultIndex = 0;

    public AvatarTagBaseBinding(View view
        , AppCompatImageView avatarTagView
        ) {
        super(view, 0, null);
        this.avatarTagView = avatarTagView;
    }
}
