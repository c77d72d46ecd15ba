package com.fenvaro.edgebase.wallpaper;

import unnamed.LiveWallpaperService;

/**
 * The app's live wallpaper, declared in the manifest: the wallpaper picture with the selected
 * template's animated border, drawn by LiveWallpaperService's engine.
 */
public class EdgeWallPaperService extends LiveWallpaperService {
}
