/*
 * Gives every optional block parser hook a default: adding lines, closing, and inline parsing do
 * nothing, and container, lazy-continuation and child checks all answer false. A leaf parser
 * therefore only has to implement tryContinue and getBlock.
 */
package markdown.block;

import org.commonmark.parser.InlineParser;

import org.commonmark.node.Block;

/**
 * Base implementation for {@link BlockParser}.
 */
public abstract class AbstractBlockParser implements BlockParser {
    @Override
    public abstract BlockContinue tryContinue(ParsingState parserState);

    @Override
    public void addLine(CharSequence line) {
    }

    @Override
    public void closeBlock() {
    }

    @Override
    public boolean isContainer() {
        return false;
    }

    @Override
    public boolean canHaveLazyContinuationLines() {
        return false;
    }

    @Override
    public boolean canContain(Block childBlock) {
        return false;
    }

    @Override
    public abstract Block getBlock();

    @Override
    public void parseInlines(InlineParser inlineParser) {
    }
}
