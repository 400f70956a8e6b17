/*
 * Holds three text views for the set-wallpaper dialog, named for home, lock and both screens. A
 * static inflate builds the binding from the dialog_set_wallper layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.soldadex.catlanguage.diywallpaper.R;


public abstract class SetWallpaperBaseBinding extends ViewDataBinding {

    public final TextView setHomeText;

    public final TextView setLockText;

    public final TextView setBothText;

    public static final int defaultIndex = 0;

    public SetWallpaperBaseBinding(View view
        , TextView setHomeText
        , TextView setLockText
        , TextView setBothText
        ) {
        super(view, 0, null);
        this.setHomeText = setHomeText;
        this.setLockText = setLockText;
        this.setBothText = setBothText;
    }

    public static SetWallpaperBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout parameters and the root is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_set_wallper, parent, attachToParent);
    }
}
