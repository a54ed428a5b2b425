package markdown.block;

/**
 * State of a block parser that can be used to inform decisions in {@link BlockParserFactory}.
 */
public interface ParserState {

    /**
     * @return the current paragraph content
     */
    CharSequence getParagraphContent();

    /**
     * @return the block parser that matched the current line
     */
    BlockParser getMatchedBlockParser();
}
