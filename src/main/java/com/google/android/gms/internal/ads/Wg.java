package com.google.android.gms.internal.ads;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

/**
 * View holder of the main screen's content (layout content_main); R8 moved it into this package,
 * it is not an ads class. The cards b o g i c m h e f open the categories 0 to 8.
 */
public final class Wg {
    public final LinearLayoutCompat a;
    public final CardView o; // APKView: archives
    public final CardView e; // DocsView: documents
    public final CardView b; // EbookView: all files
    public final TextView d; // availableText
    public final CardView g; // downloadView: extracted files
    public final CardView i; // imageView: images
    public final CardView f; // internalStorage
    public final CardView c; // musicView: audios
    public final CardView h; // recentView: favourites
    public final AppCompatImageView j; // settingView
    public final Toolbar k;
    public final TextView l; // totalText
    public final CardView m; // videoView: videos

    public Wg(LinearLayoutCompat root, CardView apkView, CardView docsView, CardView ebookView, TextView availableText,
            CardView downloadView, CardView imageView, CardView internalStorage, CardView musicView, CardView recentView,
            AppCompatImageView settingView, Toolbar toolbar, TextView totalText, CardView videoView) {
        this.a = root;
        this.o = apkView;
        this.e = docsView;
        this.b = ebookView;
        this.d = availableText;
        this.g = downloadView;
        this.i = imageView;
        this.f = internalStorage;
        this.c = musicView;
        this.h = recentView;
        this.j = settingView;
        this.k = toolbar;
        this.l = totalText;
        this.m = videoView;
    }
}
