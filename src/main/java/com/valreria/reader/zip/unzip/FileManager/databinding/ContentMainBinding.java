/*
 * Holds the already found views of the main screen's content so callers can wire the category
 * cards, toolbar, settings icon and storage texts directly. It does no lookup of its own: the
 * constructor only stores each argument in the final field of the same name.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

/**
 * View holder of the main screen's content (layout content_main). The cards EbookView, APKView,
 * downloadView, imageView, musicView, videoView, recentView, DocsView and internalStorage open the
 * categories 0 to 8.
 */
public final class ContentMainBinding {
    public final LinearLayoutCompat root;
    public final CardView APKView; // archives
    public final CardView DocsView; // documents
    public final CardView EbookView; // all files
    public final TextView availableText;
    public final CardView downloadView; // extracted files
    public final CardView imageView; // images
    public final CardView internalStorage;
    public final CardView musicView; // audios
    public final CardView recentView; // favourites
    public final AppCompatImageView settingView;
    public final Toolbar toolbar;
    public final TextView totalText;
    public final CardView videoView; // videos

    /**
     * Arguments are matched by position, and several share the type CardView, so swapping two card
     * arguments still compiles but wires a card to the wrong category.
     */
    public ContentMainBinding(LinearLayoutCompat root, CardView APKView, CardView DocsView, CardView EbookView,
            TextView availableText, CardView downloadView, CardView imageView, CardView internalStorage,
            CardView musicView, CardView recentView, AppCompatImageView settingView, Toolbar toolbar,
            TextView totalText, CardView videoView) {
        // No argument is checked, so a missing view is stored as null and fails only where a
        // caller uses it.
        this.root = root;
        this.APKView = APKView;
        this.DocsView = DocsView;
        this.EbookView = EbookView;
        this.availableText = availableText;
        this.downloadView = downloadView;
        this.imageView = imageView;
        this.internalStorage = internalStorage;
        this.musicView = musicView;
        this.recentView = recentView;
        this.settingView = settingView;
        this.toolbar = toolbar;
        this.totalText = totalText;
        this.videoView = videoView;
    }
}
