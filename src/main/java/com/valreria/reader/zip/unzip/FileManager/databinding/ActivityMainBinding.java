/*
 * Binds the activity_main layout, a RelativeLayout whose children include a header, storage text
 * views and a seek bar, cards, image buttons and several LinearLayoutCompat buttons. bind finds
 * sixteen required children by id in a fixed order; the first one that is absent stops the search
 * and is reported by resource name in a NullPointerException. The ad_view_container child is not
 * stored as a plain view but wrapped in a nested BannerBinding, so binding this layout also runs
 * BannerBinding.bind on that child. AppBarMainBinding in turn binds this class for its
 * activity_main child.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valreria.reader.zip.unzip.FileManager.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the ad_view_container child. Its view is reached through
   * adViewContainer.getRoot(), which is typed as a FrameLayout.
   */
  @NonNull
  public final BannerBinding adViewContainer;

  @NonNull
  public final LinearLayoutCompat audioBtn;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final LinearLayoutCompat centerLayout;

  @NonNull
  public final AppCompatImageView compressedBtn;

  @NonNull
  public final AppCompatSeekBar customProgress;

  @NonNull
  public final LinearLayoutCompat documentBtn;

  @NonNull
  public final AppCompatImageView extractBtn;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatImageView noAdsBtn;

  @NonNull
  public final LinearLayoutCompat photosBtn;

  @NonNull
  public final CardView storageCard;

  @NonNull
  public final TextView totalStorage;

  @NonNull
  public final TextView usedStorage;

  @NonNull
  public final LinearLayoutCompat videosBtn;

  /**
   * Private so that instances come only from bind, which has already found every argument. The
   * fields are final and set once here.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerBinding adViewContainer, @NonNull LinearLayoutCompat audioBtn,
      @NonNull CardView bottomCard, @NonNull LinearLayoutCompat centerLayout,
      @NonNull AppCompatImageView compressedBtn, @NonNull AppCompatSeekBar customProgress,
      @NonNull LinearLayoutCompat documentBtn, @NonNull AppCompatImageView extractBtn,
      @NonNull RelativeLayout headerLayout, @NonNull AppCompatImageView menu,
      @NonNull AppCompatImageView noAdsBtn, @NonNull LinearLayoutCompat photosBtn,
      @NonNull CardView storageCard, @NonNull TextView totalStorage, @NonNull TextView usedStorage,
      @NonNull LinearLayoutCompat videosBtn) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.audioBtn = audioBtn;
    this.bottomCard = bottomCard;
    this.centerLayout = centerLayout;
    this.compressedBtn = compressedBtn;
    this.customProgress = customProgress;
    this.documentBtn = documentBtn;
    this.extractBtn = extractBtn;
    this.headerLayout = headerLayout;
    this.menu = menu;
    this.noAdsBtn = noAdsBtn;
    this.photosBtn = photosBtn;
    this.storageCard = storageCard;
    this.totalStorage = totalStorage;
    this.usedStorage = usedStorage;
    this.videosBtn = videosBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned root free to be added by the branch below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // assigned before every findViewById, it always holds the id that came back null.
    missingId: {
      id = R.id.ad_view_container;
      // Looked up as a plain View because it is handed to BannerBinding.bind rather than stored
      // directly.
      View adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }
      // BannerBinding.bind casts this child to FrameLayout, so the included banner layout must
      // have a FrameLayout root.
      BannerBinding binding_adViewContainer = BannerBinding.bind(adViewContainer);

      id = R.id.audioBtn;
      LinearLayoutCompat audioBtn = rootView.findViewById(id);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      CardView bottomCard = rootView.findViewById(id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayoutCompat centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.compressedBtn;
      AppCompatImageView compressedBtn = rootView.findViewById(id);
      if (compressedBtn == null) {
        break missingId;
      }

      id = R.id.customProgress;
      AppCompatSeekBar customProgress = rootView.findViewById(id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.documentBtn;
      LinearLayoutCompat documentBtn = rootView.findViewById(id);
      if (documentBtn == null) {
        break missingId;
      }

      id = R.id.extractBtn;
      AppCompatImageView extractBtn = rootView.findViewById(id);
      if (extractBtn == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.noAdsBtn;
      AppCompatImageView noAdsBtn = rootView.findViewById(id);
      if (noAdsBtn == null) {
        break missingId;
      }

      id = R.id.photosBtn;
      LinearLayoutCompat photosBtn = rootView.findViewById(id);
      if (photosBtn == null) {
        break missingId;
      }

      // The ids storage_Card, total_Storage and used_Storage keep their mixed case, and the R
      // field names must match the layout ids exactly.
      id = R.id.storage_Card;
      CardView storageCard = rootView.findViewById(id);
      if (storageCard == null) {
        break missingId;
      }

      id = R.id.total_Storage;
      TextView totalStorage = rootView.findViewById(id);
      if (totalStorage == null) {
        break missingId;
      }

      id = R.id.used_Storage;
      TextView usedStorage = rootView.findViewById(id);
      if (usedStorage == null) {
        break missingId;
      }

      id = R.id.videosBtn;
      LinearLayoutCompat videosBtn = rootView.findViewById(id);
      if (videosBtn == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. Several parameters share a
      // type (five LinearLayoutCompat, four AppCompatImageView, two CardView and two TextView), so
      // a swap would still compile but would bind the wrong view.
      return new ActivityMainBinding((RelativeLayout) rootView, binding_adViewContainer, audioBtn,
          bottomCard, centerLayout, compressedBtn, customProgress, documentBtn, extractBtn,
          headerLayout, menu, noAdsBtn, photosBtn, storageCard, totalStorage, usedStorage,
          videosBtn);
    }
    // Only a break from the block gets here. getResourceName turns the numeric id into its
    // resource name; for example, R.id.menu becomes a name ending in id/menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
