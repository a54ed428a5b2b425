package app.render;

import androidx.annotation.NonNull;

import node.BlockNode;

import markdown.NodeVisitor;

public class BlockVisitor implements NodeVisitor.VisitorCallback<BlockNode> {
    @Override
    public void visit(@NonNull NodeVisitor visitor, @NonNull BlockNode node) {
        visitor.blockStart(node);
        // Taken after blockStart, so the spans start at the children's text.
        int blockStartLength = visitor.length();
        visitor.visitChildren(node);
        // apply the node's spans to the text rendered from blockStartLength on
        visitor.setSpansForNodeOptional(node, blockStartLength );
        visitor.blockEnd(node);
    }

}
