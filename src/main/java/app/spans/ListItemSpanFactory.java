/*
 * Picks a bullet or an ordered list-item span by reading the node's list-item type, and styles
 * either one from the configuration's theme.
 */
package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.core.CoreProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;

public class ListItemSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration context, @NonNull RenderProps renderNode) {
        // Any type other than BULLET goes to the ordered branch, and that branch then requires an
        // item number.
        if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(renderNode)) {
            return new BulletListItemSpan(context.theme(),
                    CoreProps.BULLET_LIST_ITEM_LEVEL.require(renderNode));
        } else {
            // create OrderedListItemSpan
            final String number = String.valueOf(CoreProps.ORDERED_LIST_ITEM_NUMBER.require(renderNode)) + ".\u00A0";
            return new OrderedListItemSpan(context.theme(), number);
        }
    }
}
