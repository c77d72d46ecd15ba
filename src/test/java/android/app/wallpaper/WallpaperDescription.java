package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric's ShadowWallpaperManager refers to this API 36 class, which android-all 15
 * lacks. Remove it when moving to SDK 36 or later.
 */
public final class WallpaperDescription {
}
