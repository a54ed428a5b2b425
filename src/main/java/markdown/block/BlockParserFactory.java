package markdown.block;

/**
 * Creates block parsers for lines that start a new block.
 */
public interface BlockParserFactory {

    /**
     * Try to start a new block at the current line.
     */
    BlockStart tryStart(ParsingState state, ParserState matchedBlockParser);
}
