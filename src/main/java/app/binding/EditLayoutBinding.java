/*
 * Holds the editor screen's views as public final fields, filled once by the constructor from
 * views a concrete binding such as ActivityEditBinding has looked up. The parameter order is the
 * order ActivityEditBinding passes its slots 1 to 15, so adding or moving a view means changing
 * both.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soldadex.catlanguage.diywallpaper.view.MovableText;
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.StickerView;

/**
 * The editor screen (activity_edit): header, the canvas (layoutEdit) with its layers button, the
 * tab pages and the preview layer.
 */
public abstract class EditLayoutBinding extends ViewDataBinding {

    public final ImageView actionButton;

    public final FrameLayout bannerContainer;

    public final LinearLayout header;

    public final FrameLayout hostView;

    public final ImageView ivBack;

    public final ImageView ivLayout;

    public final ImageView ivPreview;

    public final StickerView layoutEdit;

    public final FrameLayout layoutPreview;

    public final FrameLayout mainLayout;

    public final ImageView previewView;

    public final TabLayout tabLayout;

    public final TextView tvCategory;

    public final MovableText tvEditDone;

    public final ViewPager2 viewPager;

    /**
     * Checks none of the views for null, so a view missing from the layout is only noticed when
     * its field is used.
     */
    public EditLayoutBinding(View view, ImageView actionButton, FrameLayout bannerContainer,
                             LinearLayout header, FrameLayout hostView, ImageView ivBack,
                             ImageView ivLayout, ImageView ivPreview, StickerView layoutEdit,
                             FrameLayout layoutPreview, FrameLayout mainLayout, ImageView previewView,
                             TabLayout tabLayout, TextView tvCategory, MovableText tvEditDone,
                             ViewPager2 viewPager) {
        super(view, 0, null);
        this.actionButton = actionButton;
        this.bannerContainer = bannerContainer;
        this.header = header;
        this.hostView = hostView;
        this.ivBack = ivBack;
        this.ivLayout = ivLayout;
        this.ivPreview = ivPreview;
        // layoutEdit is typed StickerView, matching the cast of slot 8 in ActivityEditBinding.
        this.layoutEdit = layoutEdit;
        this.layoutPreview = layoutPreview;
        this.mainLayout = mainLayout;
        this.previewView = previewView;
        this.tabLayout = tabLayout;
        this.tvCategory = tvCategory;
        // tvEditDone is the MovableText of slot 14, not a plain TextView.
        this.tvEditDone = tvEditDone;
        // Every field is final, so a binding keeps the same views for its whole life; another
        // inflated layout needs another binding.
        this.viewPager = viewPager;
    }
}
