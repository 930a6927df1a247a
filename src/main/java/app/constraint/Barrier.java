/*
 * Wraps a BarrierWidget as a layout helper view. init builds the widget and hands it to the base
 * class as helperWidget. The margin and gone-widget accessors read and write that widget directly,
 * so they need init to have run first. resolveDirection turns the stored type into a concrete
 * barrier type for the widget.
 */
package app.constraint;

import android.content.Context;
import android.util.AttributeSet;

import widgets.BarrierWidget;
import widgets.LayoutWidget;

public final class Barrier extends HelperView {
    public BarrierWidget widget;
    public int resolvedType;
    /**
     * Requested type as set by setType; it reaches the widget only when resolveDirection runs.
     */
    public int type;

    public int getType() {
        return this.type;
    }

    public int getMargin() {
        return this.widget.margin;
    }

    public boolean getAllowsGoneWidget() {
        return this.widget.allowsGoneWidget;
    }

    public void setMargin(int margin) {
        this.widget.margin = margin;
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        this.widget.allowsGoneWidget = allowsGoneWidget;
    }


    public void setDpMargin(int margin) {
        // Converts dp to pixels and rounds by adding 0.5 before truncating: 3 at density 1.5 gives
        // 4.5 + 0.5 = 5.
        int dpMargin = (int) ((margin * getResources().getDisplayMetrics().density) + 0.5f);
        this.widget.margin = dpMargin;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Barrier(Context context) {
        super(context);
    }

    @Override
    public final void init(AttributeSet attributeSet) {
        BarrierWidget barrierWidget = new BarrierWidget();
        this.widget = barrierWidget;
        barrierWidget.barrierType = 0;
        barrierWidget.allowsGoneWidget = true;
        this.widget.margin = 0;
        this.widget.resolved = false;
        this.helperWidget = this.widget;
        refresh();
    }

    @Override
    public final void resolveDirection(LayoutWidget layoutWidget, boolean rtl) {
        // map types 5 and 6 to 0 or 1 depending on the direction flag
        int i = this.type;
        // Other types pass through unchanged; for example type 5 becomes 1 when rtl is true and 0
        // when it is false.
        this.resolvedType = i;
        if (rtl) {
            if (i == 5) {
                this.resolvedType = 1;
            } else if (i == 6) {
                this.resolvedType = 0;
            }
        } else if (i == 5) {
            this.resolvedType = 0;
        } else if (i == 6) {
            this.resolvedType = 1;
        }
        if (layoutWidget instanceof BarrierWidget) {
            ((BarrierWidget) layoutWidget).barrierType = this.resolvedType;
        }
    }
}
