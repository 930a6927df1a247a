/*
 * Binds the connect_dialog layout, a LinearLayout holding an OK button, a password description
 * text and a password edit field. inflate creates the view tree, optionally adds it to a parent
 * and hands it to bind. bind looks up okButton, password_description and textPassword in that
 * order before building the holder.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valreria.reader.zip.unzip.FileManager.R;

public final class ConnectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatTextView passwordDescription;

  /**
   * Edit field for the password text. The binding only holds the view; reading its text is left to
   * callers.
   */
  @NonNull
  public final AppCompatEditText textPassword;

  private ConnectDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton okButton,
      @NonNull AppCompatTextView passwordDescription, @NonNull AppCompatEditText textPassword) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.passwordDescription = passwordDescription;
    this.textPassword = textPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only provides layout parameters. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.connect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break carries the absent view's id to the error path.
    // If only textPassword is missing, the message ends with its resource name.
    missingId: {
      id = R.id.okButton;
      AppCompatButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.password_description;
      AppCompatTextView passwordDescription = rootView.findViewById(id);
      if (passwordDescription == null) {
        break missingId;
      }

      id = R.id.textPassword;
      AppCompatEditText textPassword = rootView.findViewById(id);
      if (textPassword == null) {
        break missingId;
      }

      return new ConnectDialogBinding((LinearLayout) rootView, okButton, passwordDescription,
          textPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
