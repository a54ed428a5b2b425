package app.render;

import androidx.annotation.NonNull;

import org.commonmark.node.Block;

import io.noties.markwon.MarkwonVisitor;

public class BlockVisitor implements MarkwonVisitor.NodeVisitor<Block> {
    @Override
    public void visit(@NonNull MarkwonVisitor visitor, @NonNull Block node) {
        visitor.blockStart(node);
        // Taken after blockStart, so the spans start at the children's text.
        int blockStartLength = visitor.length();
        visitor.visitChildren(node);
        // apply the node's spans to the text rendered from blockStartLength on
        visitor.setSpansForNodeOptional(node, blockStartLength );
        visitor.blockEnd(node);
    }

}
