package markdown.block;

import org.commonmark.parser.InlineParser;

import org.commonmark.node.Block;

/**
 * Parser for a specific block node.
 * <p>
 * Implementations can subclass {@link AbstractBlockParser} instead of implementing this interface directly.
 */
public interface BlockParser {

    /**
     * Return the {@link Block} instance that is being parsed.
     */
    Block getBlock();

    /**
     * Return true if this block parser can have child blocks.
     */
    boolean isContainer();

    /**
     * Return true if the given block can be contained within the block that is being parsed by this parser.
     */
    boolean canContain(Block childBlock);

    /**
     * Try to continue the block with the current line.
     */
    BlockContinue tryContinue(ParsingState parserState);

    /**
     * Add a line to the block.
     */
    void addLine(CharSequence line);

    /**
     * Called when the block is closed.
     */
    void closeBlock();

    /**
     * Return whether this block can have lazy continuation lines.
     */
    boolean canHaveLazyContinuationLines();

    /**
     * Parse the inline content of the block with the given inline parser.
     */
    void parseInlines(InlineParser inlineParser);
}
