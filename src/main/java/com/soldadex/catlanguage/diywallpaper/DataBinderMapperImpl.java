/*
 * Resolves data-binding classes for the app's layouts: the static table turns a layout resource id
 * into an index from 1 to 35, and getDataBinder switches on that index to build the binding for an
 * inflated root view. A binding is built only when the root view's tag is exactly
 * "layout/<name>_0"; a missing tag or any other value throws. Four layouts are assembled inline by
 * collecting their views with mapBindings, marking them dirty and requesting a first rebind.
 * getLayoutId runs the table backwards through layoutNames, and collectDependencies chains in the
 * library's base-adapters mapper.
 */
package com.soldadex.catlanguage.diywallpaper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import app.binding.ShimmerLayoutNativeAdsItemThemeBinding;
import app.binding.ItemDetailEditStickerCatBinding;
import app.binding.ActivityEditBinding;
import app.binding.DialogPreviewBinding;
import app.binding.HomeBinding;
import app.binding.StickerItemBinding;
import app.binding.LanguageBinding;
import app.binding.SetWallpaperBinding;
import app.binding.AvatarTagBinding;
import app.binding.CollapseBannerBinding;
import app.binding.ThemeHomeBinding;
import app.binding.ThemeItemBinding;
import app.binding.ErrorBinding;
import app.binding.LayerEditBinding;
import app.binding.CreationListBinding;
import app.binding.ActivityPermissionBinding;
import app.binding.LayoutDetailEditAccessoriesBinding;
import app.binding.ItemBackgroundGradientBinding;
import app.binding.ActivityPreviewBinding;
import app.binding.ItemBackgroundPhotoBinding;
import app.binding.LayoutDetailEditDecorBinding;
import app.binding.ActivitySettingBinding;
import app.binding.ItemDetailEditAccessoriesBinding;
import app.binding.LayoutDetailEditFaceBinding;
import app.binding.ActivitySplashBinding;
import app.binding.ItemDetailEditBackgroundBinding;
import app.binding.ActivitySuccessBinding;
import app.binding.ItemDetailEditBodyCatBinding;
import app.binding.LayoutItemAdsIntroFull1Binding;
import app.binding.ActivityTutorialBinding;
import app.binding.LayoutItemAdsIntroFullBinding;
import app.binding.ItemDetailEditDecorCatBinding;
import app.binding.LayoutNativeAdsItemThemeBinding;
import app.binding.ItemDetailEditFaceCatBinding;
import app.binding.DialogExportingBinding;

/**
 * The data-binding library asks its registered mappers for a binding by layout id; this one
 * answers for the 35 layouts listed below and returns null for every other id, which leaves the
 * lookup to another mapper such as the one from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps a layout resource id to the index of its binding in the switch below.
    public static final SparseIntArray layoutIds = new SparseIntArray(35);

    static {
        // Indices run from 1 to 35 with no gaps and follow the order of layoutNames, so
        // layoutNames[index] is the layout's name. SparseIntArray.get returns 0 for an absent id,
        // which is why no layout uses index 0 and getDataBinder treats 0 as not handled here.
        layoutIds.put(R.layout.activity_edit, 1);
        layoutIds.put(R.layout.activity_home, 2);
        layoutIds.put(R.layout.activity_language, 3);
        layoutIds.put(R.layout.activity_main, 4);
        layoutIds.put(R.layout.activity_no_internet, 5);
        layoutIds.put(R.layout.activity_permission, 6);
        layoutIds.put(R.layout.activity_preview, 7);
        layoutIds.put(R.layout.activity_setting, 8);
        layoutIds.put(R.layout.activity_splash, 9);
        layoutIds.put(R.layout.activity_success, 10);
        layoutIds.put(R.layout.activity_tutorial, 11);
        layoutIds.put(R.layout.dialog_exporting, 12);
        layoutIds.put(R.layout.dialog_preview, 13);
        // The spelling dialog_set_wallper must match the resource, the tag string in case 14 and
        // the entry in layoutNames; renaming one without the others makes lookups miss or throw.
        layoutIds.put(R.layout.dialog_set_wallper, 14);
        layoutIds.put(R.layout.fragment_home, 15);
        layoutIds.put(R.layout.fragment_my_creation, 16);
        layoutIds.put(R.layout.item_background_gradient, 17);
        layoutIds.put(R.layout.item_background_photo, 18);
        layoutIds.put(R.layout.item_detail_edit_accessories, 19);
        layoutIds.put(R.layout.item_detail_edit_background, 20);
        layoutIds.put(R.layout.item_detail_edit_body_cat, 21);
        layoutIds.put(R.layout.item_detail_edit_decor_cat, 22);
        layoutIds.put(R.layout.item_detail_edit_face_cat, 23);
        layoutIds.put(R.layout.item_detail_edit_sticker_cat, 24);
        layoutIds.put(R.layout.item_layer, 25);
        layoutIds.put(R.layout.item_tag_background, 26);
        layoutIds.put(R.layout.item_theme, 27);
        layoutIds.put(R.layout.layout_bts_layer, 28);
        layoutIds.put(R.layout.layout_detail_edit_accessories, 29);
        layoutIds.put(R.layout.layout_detail_edit_decor, 30);
        layoutIds.put(R.layout.layout_detail_edit_face, 31);
        layoutIds.put(R.layout.layout_item_ads_intro_full, 32);
        layoutIds.put(R.layout.layout_item_ads_intro_full1, 33);
        layoutIds.put(R.layout.layout_native_ads_item_theme, 34);
        // Adding a layout needs a new index here, a matching case in getDataBinder and a name at
        // the same position in layoutNames. The capacity of 35 only sizes the initial storage, and
        // the array grows if more entries are put.
        layoutIds.put(R.layout.shimmer_layout_native_ads_item_theme, 35);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list holds one mapper, the library's base-adapters mapper, which the data-binding
        // framework also consults for ids this mapper does not handle.
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View base, int i) {
        // An id not in layoutIds gives 0, which skips the whole block and reaches the final return
        // null; for example R.layout.item_theme gives 27.
        int bindingIndex = layoutIds.get(i);
        if (bindingIndex > 0) {
            Object tag = base.getTag();
            // A known layout whose root has no tag fails at once here instead of returning null,
            // so a missing tag is never mistaken for an unknown layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact "_0" tag of its own layout; any other tag, such as
            // one from a different layout, throws IllegalArgumentException naming the expected
            // layout and the received tag.
            switch (bindingIndex) {
                case 1:
                    if ("layout/activity_edit_0".equals(tag)) {
                        return new ActivityEditBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
                // Binding class names do not always follow layout names (activity_home builds
                // HomeBinding, activity_main builds CollapseBannerBinding, item_layer builds
                // StickerItemBinding); within this class the pairing is fixed only by this switch.
                case 2:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new HomeBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_language_0".equals(tag)) {
                        return new LanguageBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new CollapseBannerBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_no_internet_0".equals(tag)) {
                        return new ErrorBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new ActivityPermissionBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_preview_0".equals(tag)) {
                        return new ActivityPreviewBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_success_0".equals(tag)) {
                        return new ActivitySuccessBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_tutorial_0".equals(tag)) {
                        return new ActivityTutorialBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
                case 12:
                    if ("layout/dialog_exporting_0".equals(tag)) {
                        return new DialogExportingBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exporting is invalid. Received: " + tag);
                case 13:
                    if ("layout/dialog_preview_0".equals(tag)) {
                        return new DialogPreviewBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for dialog_preview is invalid. Received: " + tag);
                case 14:
                    if ("layout/dialog_set_wallper_0".equals(tag)) {
                        return new SetWallpaperBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for dialog_set_wallper is invalid. Received: " + tag);
                case 15:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new ThemeHomeBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 16:
                    if ("layout/fragment_my_creation_0".equals(tag)) {
                        return new CreationListBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_creation is invalid. Received: " + tag);
                case 17:
                    if ("layout/item_background_gradient_0".equals(tag)) {
                        return new ItemBackgroundGradientBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for item_background_gradient is invalid. Received: " + tag);
                case 18:
                    if ("layout/item_background_photo_0".equals(tag)) {
                        return new ItemBackgroundPhotoBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for item_background_photo is invalid. Received: " + tag);
                case 19:
                    if ("layout/item_detail_edit_accessories_0".equals(tag)) {
                        return new ItemDetailEditAccessoriesBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for item_detail_edit_accessories is invalid. Received: " + tag);
                case 20:
                    if ("layout/item_detail_edit_background_0".equals(tag)) {
                        return new ItemDetailEditBackgroundBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for item_detail_edit_background is invalid. Received: " + tag);
                case 21:
                    if ("layout/item_detail_edit_body_cat_0".equals(tag)) {
                        return new ItemDetailEditBodyCatBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for item_detail_edit_body_cat is invalid. Received: " + tag);
                case 22:
                    if ("layout/item_detail_edit_decor_cat_0".equals(tag)) {
                        return new ItemDetailEditDecorCatBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for item_detail_edit_decor_cat is invalid. Received: " + tag);
                case 23:
                    if ("layout/item_detail_edit_face_cat_0".equals(tag)) {
                        return new ItemDetailEditFaceCatBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for item_detail_edit_face_cat is invalid. Received: " + tag);
                case 24:
                    if ("layout/item_detail_edit_sticker_cat_0".equals(tag)) {
                        return new ItemDetailEditStickerCatBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for item_detail_edit_sticker_cat is invalid. Received: " + tag);
                case 25:
                    if ("layout/item_layer_0".equals(tag)) {
                        return new StickerItemBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for item_layer is invalid. Received: " + tag);
                case 26:
                    if ("layout/item_tag_background_0".equals(tag)) {
                        return new AvatarTagBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for item_tag_background is invalid. Received: " + tag);
                // item_theme and the three ad layouts below are assembled here instead of through
                // a single-argument constructor: views are collected, the binding is marked dirty,
                // attached to the root and asked to rebind, in that order.
                case 27:
                    if ("layout/item_theme_0".equals(tag)) {
                        // mapBindings fills an array of 3 slots from the view tree using
                        // viewIdIndices. The slot order (0 LinearLayout, 1 ImageView, 2 TextView)
                        // differs from the constructor's parameter order, so the indices on the
                        // next line must stay in step with that table.
                        Object[] views = ThemeItemBinding.mapBindings(base, 3, ThemeItemBinding.viewIdIndices);
                        ThemeItemBinding themeItemBinding = new ThemeItemBinding(base, (ImageView) views[1], (LinearLayout) views[0], (TextView) views[2]);
                        // -1L sets every dirty bit while the views are being wired; it is
                        // overwritten with 1 below, before the first rebind.
                        themeItemBinding.dirtyFlags = -1L;
                        // The container's tag is cleared only after mapBindings has read the tags
                        // it uses to place views in the array.
                        themeItemBinding.themeContainer.setTag(null);
                        // The binding is stored on the root view under the dataBinding id before
                        // requestRebind(), so code that reads the view's binding in that first pass
                        // finds this instance.
                        base.setTag(R.id.dataBinding, themeItemBinding);
                        // The write to dirtyFlags is made under the binding's own monitor, so a
                        // thread that later reads the flags while holding the same lock sees the
                        // value 1.
                        synchronized (themeItemBinding) {
                            themeItemBinding.dirtyFlags = 1;
                        }
                        // requestRebind() runs with only flag 1 set: the first pass starts there.
                        themeItemBinding.requestRebind();
                        return themeItemBinding;
                    }
                    throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
                case 28:
                    if ("layout/layout_bts_layer_0".equals(tag)) {
                        return new LayerEditBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for layout_bts_layer is invalid. Received: " + tag);
                case 29:
                    if ("layout/layout_detail_edit_accessories_0".equals(tag)) {
                        return new LayoutDetailEditAccessoriesBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for layout_detail_edit_accessories is invalid. Received: " + tag);
                case 30:
                    if ("layout/layout_detail_edit_decor_0".equals(tag)) {
                        return new LayoutDetailEditDecorBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for layout_detail_edit_decor is invalid. Received: " + tag);
                case 31:
                    if ("layout/layout_detail_edit_face_0".equals(tag)) {
                        return new LayoutDetailEditFaceBinding(base);
                    }
                    throw new IllegalArgumentException("The tag for layout_detail_edit_face is invalid. Received: " + tag);
                case 32:
                    if ("layout/layout_item_ads_intro_full_0".equals(tag)) {
                        // 11 slots are collected. Each cast below checks the type of the view at
                        // its slot and throws ClassCastException if the layout puts a different
                        // view there, while only slot 0, the NativeAdView, is handed to the
                        // constructor along with the root.
                        Object[] views = LayoutItemAdsIntroFullBinding.mapBindings(base, 11, LayoutItemAdsIntroFullBinding.sViewsWithIds);
                        TextView textView = (TextView) views[8];
                        ImageView imageView = (ImageView) views[6];
                        TextView secondTextView = (TextView) views[9];
                        AppCompatButton appCompatButton = (AppCompatButton) views[10];
                        TextView thirdTextView = (TextView) views[7];
                        MediaView mediaView = (MediaView) views[3];
                        TextView fourthTextView = (TextView) views[4];
                        ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
                        NativeAdView nativeAdView = (NativeAdView) views[0];
                        ImageView secondImageView = (ImageView) views[2];
                        RelativeLayout relativeLayout = (RelativeLayout) views[5];
                        LayoutItemAdsIntroFullBinding layoutItemAdsIntroFullBinding = new LayoutItemAdsIntroFullBinding(base, nativeAdView);
                        // Same order as item_theme: all dirty bits set, adView's tag cleared,
                        // binding attached to the root under R.id.dataBinding, then flags reset to
                        // 1 under the lock and a rebind requested.
                        layoutItemAdsIntroFullBinding.mDirtyFlags = -1L;
                        layoutItemAdsIntroFullBinding.adView.setTag(null);
                        base.setTag(R.id.dataBinding, layoutItemAdsIntroFullBinding);
                        synchronized (layoutItemAdsIntroFullBinding) {
                            layoutItemAdsIntroFullBinding.mDirtyFlags = 1;
                        }
                        layoutItemAdsIntroFullBinding.requestRebind();
                        return layoutItemAdsIntroFullBinding;
                    }
                    throw new IllegalArgumentException("The tag for layout_item_ads_intro_full is invalid. Received: " + tag);
                case 33:
                    if ("layout/layout_item_ads_intro_full1_0".equals(tag)) {
                        return new LayoutItemAdsIntroFull1Binding(base);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_ads_intro_full1 is invalid. Received: " + tag);
                case 34:
                    if ("layout/layout_native_ads_item_theme_0".equals(tag)) {
                        // 6 slots are taken with sViewsWithIds, with the same view types at the
                        // same indices as case 35; only the NativeAdView at slot 0 reaches the
                        // constructor.
                        Object[] views = LayoutNativeAdsItemThemeBinding.mapBindings(base, 6, LayoutNativeAdsItemThemeBinding.sViewsWithIds);
                        ImageView imageView = (ImageView) views[2];
                        TextView textView = (TextView) views[4];
                        AppCompatButton appCompatButton = (AppCompatButton) views[5];
                        TextView secondTextView = (TextView) views[3];
                        LinearLayout linearLayout = (LinearLayout) views[1];
                        NativeAdView nativeAdView = (NativeAdView) views[0];
                        LayoutNativeAdsItemThemeBinding layoutNativeAdsItemThemeBinding = new LayoutNativeAdsItemThemeBinding(base, nativeAdView);
                        // Follows the item_theme sequence; here the flag field is mDirtyFlags and
                        // the cleared tag is on adView.
                        layoutNativeAdsItemThemeBinding.mDirtyFlags = -1L;
                        layoutNativeAdsItemThemeBinding.adView.setTag(null);
                        base.setTag(R.id.dataBinding, layoutNativeAdsItemThemeBinding);
                        synchronized (layoutNativeAdsItemThemeBinding) {
                            layoutNativeAdsItemThemeBinding.mDirtyFlags = 1;
                        }
                        layoutNativeAdsItemThemeBinding.requestRebind();
                        return layoutNativeAdsItemThemeBinding;
                    }
                    throw new IllegalArgumentException("The tag for layout_native_ads_item_theme is invalid. Received: " + tag);
                case 35:
                    if ("layout/shimmer_layout_native_ads_item_theme_0".equals(tag)) {
                        // Same 6-slot layout as case 34, but this binding class names its index
                        // table viewIdIndices and its flag field dirtyFlags.
                        Object[] views = ShimmerLayoutNativeAdsItemThemeBinding.mapBindings(base, 6, ShimmerLayoutNativeAdsItemThemeBinding.viewIdIndices);
                        ImageView imageView = (ImageView) views[2];
                        TextView textView = (TextView) views[4];
                        AppCompatButton appCompatButton = (AppCompatButton) views[5];
                        TextView secondTextView = (TextView) views[3];
                        LinearLayout linearLayout = (LinearLayout) views[1];
                        NativeAdView nativeAdView = (NativeAdView) views[0];
                        ShimmerLayoutNativeAdsItemThemeBinding shimmerLayoutNativeAdsItemThemeBinding = new ShimmerLayoutNativeAdsItemThemeBinding(base, nativeAdView);
                        shimmerLayoutNativeAdsItemThemeBinding.dirtyFlags = -1L;
                        shimmerLayoutNativeAdsItemThemeBinding.nativeAdView.setTag(null);
                        // Attached before requestRebind, as in the other inline cases, so the
                        // first pass finds this binding on the root.
                        base.setTag(R.id.dataBinding, shimmerLayoutNativeAdsItemThemeBinding);
                        synchronized (shimmerLayoutNativeAdsItemThemeBinding) {
                            shimmerLayoutNativeAdsItemThemeBinding.dirtyFlags = 1;
                        }
                        shimmerLayoutNativeAdsItemThemeBinding.requestRebind();
                        return shimmerLayoutNativeAdsItemThemeBinding;
                    }
                    throw new IllegalArgumentException("The tag for shimmer_layout_native_ads_item_theme is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from layoutIds, because every index from 1 to 35 has
        // a case that either returns a binding or throws.
        return null;
    }

    /**
     * Overload for layouts inflated with several root views. It never builds a binding: it returns
     * null for an empty array, for an id not in layoutIds, or when the first view carries a tag.
     * It throws only when the id is known and views[0] has no tag; for example,
     * R.layout.item_theme with an untagged first view gives the RuntimeException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    // Layout names by their index in layoutIds, for the tag lookup in getLayoutId.
    private static final String[] layoutNames = {null,
        "activity_edit", "activity_home", "activity_language", "activity_main", "activity_no_internet",
        "activity_permission", "activity_preview", "activity_setting", "activity_splash", "activity_success",
        "activity_tutorial", "dialog_exporting", "dialog_preview", "dialog_set_wallper", "fragment_home",
        "fragment_my_creation", "item_background_gradient", "item_background_photo",
        "item_detail_edit_accessories", "item_detail_edit_background", "item_detail_edit_body_cat",
        "item_detail_edit_decor_cat", "item_detail_edit_face_cat", "item_detail_edit_sticker_cat", "item_layer",
        "item_tag_background", "item_theme", "layout_bts_layer", "layout_detail_edit_accessories",
        "layout_detail_edit_decor", "layout_detail_edit_face", "layout_item_ads_intro_full",
        "layout_item_ads_intro_full1", "layout_native_ads_item_theme", "shimmer_layout_native_ads_item_theme"};

    /**
     * Walks layoutIds in key order, rebuilding "layout/" + name + "_0" for each entry and
     * comparing, so a call costs up to 35 string builds; a null tag ends the loop before any
     * comparison. Example: "layout/item_theme_0" matches the entry whose value is 27, since
     * layoutNames[27] is "item_theme", and returns that entry's key, R.layout.item_theme.
     */
    @Override
    public int getLayoutId(String tag) {
        // The tag is "layout/<name>_0" as the bindings check it; 0 when no layout here has it.
        for (int i = 0; tag != null && i < layoutIds.size(); i++) {
            // valueAt always yields an index from 1 to 35, so the null at layoutNames[0] is never
            // read.
            if (tag.equals("layout/" + layoutNames[layoutIds.valueAt(i)] + "_0")) {
                return layoutIds.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR._all has a name here; every other id returns null.
        return localId == BR._all ? "_all" : null;
    }
}
