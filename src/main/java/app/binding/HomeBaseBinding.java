/*
 * Holds the home screen's views as public final fields, set once by the constructor. A concrete
 * binding looks the views up and passes them in this parameter order, so adding or reordering a
 * view means changing both.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldadex.catlanguage.diywallpaper.view.MovableText;

/**
 * Base holder for the home layout: the bottom bar, the header and the fragment container.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {

    public final AppCompatImageView btnAdd;

    // The collapsible banner frame.
    public final FrameLayout container;

    public final FrameLayout frContainer;

    public final ImageView icCreation;

    public final ImageView icHome;

    public final ImageView imgSetting;

    /**
     * Kept as a plain View, so only View members are reachable without a cast.
     */
    public final View includeCollapseBanner;

    public final LinearLayout llHome;

    public final LinearLayout llMyCreation;

    public final ConstraintLayout rootLayout;

    public final TextView tvCreation;

    public final TextView tvHome;

    /**
     * The home title is a MovableText rather than a plain TextView.
     */
    public final MovableText tvTitleHome;

    /**
     * Nothing is checked here; a null argument stays null in its field until code that uses it
     * fails.
     */
    public HomeBaseBinding(View view
        , AppCompatImageView btnAdd
        , FrameLayout container
        , FrameLayout frContainer
        , ImageView icCreation
        , ImageView icHome
        , ImageView imgSetting
        , View includeCollapseBanner
        , LinearLayout llHome
        , LinearLayout llMyCreation
        , ConstraintLayout rootLayout
        , TextView tvCreation
        , TextView tvHome
        , MovableText tvTitleHome
        ) {
        // The root view goes to the superclass; each other argument is stored unchanged in the
        // field of the same name.
        super(view, 0, null);
        this.btnAdd = btnAdd;
        this.container = container;
        this.frContainer = frContainer;
        this.icCreation = icCreation;
        this.icHome = icHome;
        this.imgSetting = imgSetting;
        this.includeCollapseBanner = includeCollapseBanner;
        this.llHome = llHome;
        this.llMyCreation = llMyCreation;
        this.rootLayout = rootLayout;
        this.tvCreation = tvCreation;
        this.tvHome = tvHome;
        this.tvTitleHome = tvTitleHome;
    }
}
