/*
 * Holds one typed custom attribute value and builds such values from XML. parseAttributes reads a
 * styled attribute set and keeps a name plus the last value attribute seen, with its type code. It
 * then stores one ConstraintAttribute under that name in the caller's map. setValue casts the
 * value into whichever field the type selects.
 */
package app.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

import enums.EnumOrdinals;

public final class ConstraintAttribute {
    public int intValue;
    public float floatValue;
    public int colorValue;
    public String stringValue;
    public boolean booleanValue;
    public boolean hasStringOverride;
    /**
     * Type code; setValue picks the field to fill from EnumOrdinals.ordinal of this code, not from
     * the code itself.
     */
    public int type;

    public ConstraintAttribute() {
        this.hasStringOverride = false;
    }

    public ConstraintAttribute(ConstraintAttribute constraintAttribute, Object obj) {
        this.hasStringOverride = false;
        // Forces a NullPointerException when the source is null; only its type is taken, and
        // hasStringOverride stays false.
        constraintAttribute.getClass();
        this.type = constraintAttribute.type;
        setValue(obj);
    }

    public final void setValue(Object obj) {
        // Casts obj to the boxed type its case expects, so a mismatched value throws
        // ClassCastException; unmatched ordinals leave every field unchanged.
        switch (EnumOrdinals.ordinal(this.type)) {
            case 0:
            case 7:
                this.intValue = ((Integer) obj).intValue();
                return;
            case 1:
            case 6:
                this.floatValue = ((Float) obj).floatValue();
                return;
            case 2:
            case 3:
                this.colorValue = ((Integer) obj).intValue();
                return;
            case 4:
                this.stringValue = (String) obj;
                return;
            case 5:
                this.booleanValue = ((Boolean) obj).booleanValue();
                return;
            default:
                return;
        }
    }

    public static void parseAttributes(Context context, XmlResourceParser xmlResourceParser, HashMap hashMap) {
        float f;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableAttrs.customAttribute);
        int indexCount = obtainStyledAttributes.getIndexCount();
        String str = null;
        int i = 0;
        boolean stringOverride = false;
        Object obj = null;
        // Each value attribute overwrites obj and i, so with several present only the last one
        // read is kept.
        for (int n = 0; n < indexCount; n++) {
            int index = obtainStyledAttributes.getIndex(n);
            if (index == 0) {
                str = obtainStyledAttributes.getString(index);
                if (str != null && str.length() > 0) {
                    // Capitalises the first letter, so a name of alpha is stored as Alpha.
                    str = Character.toUpperCase(str.charAt(0)) + str.substring(1);
                }
            } else if (index == 10) {
                // This name is stored as given, without capitalising, and is flagged as an
                // override.
                str = obtainStyledAttributes.getString(index);
                stringOverride = true;
            } else if (index == 1) {
                obj = Boolean.valueOf(obtainStyledAttributes.getBoolean(index, false));
                i = 6;
            } else if (index == 3) {
                obj = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                i = 3;
            } else if (index == 2) {
                obj = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                i = 4;
            } else {
                // The float, integer, string and reference cases continue past the shared float
                // assignment below; only the two dimension cases reach it, both with code 7.
                if (index == 7) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dimension read here is scaled
                    // once more by the display density.
                    f = TypedValue.applyDimension(1, obtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics());
                } else if (index == 4) {
                    f = obtainStyledAttributes.getDimension(index, 0.0f);
                } else if (index == 5) {
                    obj = Float.valueOf(obtainStyledAttributes.getFloat(index, Float.NaN));
                    i = 2;
                    continue;
                } else if (index == 6) {
                    obj = Integer.valueOf(obtainStyledAttributes.getInteger(index, -1));
                    i = 1;
                    continue;
                } else if (index == 9) {
                    obj = obtainStyledAttributes.getString(index);
                    i = 5;
                    continue;
                } else {
                    if (index == 8) {
                        int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        if (resourceId == -1) {
                            // Falls back to a plain integer when the value is not a resource
                            // reference, leaving -1 if neither is present.
                            resourceId = obtainStyledAttributes.getInt(index, -1);
                        }
                        obj = Integer.valueOf(resourceId);
                        i = 8;
                    }
                    // Indices outside the handled set are skipped.
                    continue;
                }
                obj = Float.valueOf(f);
                i = 7;
            }
        }
        // Nothing is stored unless both a name and a value were found; a later entry with the same
        // name replaces the earlier one in the map.
        if (str != null && obj != null) {
            ConstraintAttribute constraintAttribute = new ConstraintAttribute();
            constraintAttribute.type = i;
            constraintAttribute.hasStringOverride = stringOverride;
            constraintAttribute.setValue(obj);
            hashMap.put(str, constraintAttribute);
        }
        // Returns the TypedArray to the system pool once all values are read.
        obtainStyledAttributes.recycle();
    }
}
