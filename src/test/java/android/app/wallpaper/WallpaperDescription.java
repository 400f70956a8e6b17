package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric's ShadowWallpaperManager names this newer-SDK class in its
 * signatures, and WallpaperManager fails to load on SDK 35 without it.
 */
public final class WallpaperDescription {
}
