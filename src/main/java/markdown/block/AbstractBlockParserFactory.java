package markdown.block;

/**
 * Base class for {@link BlockParserFactory} implementations.
 */
public abstract class AbstractBlockParserFactory implements BlockParserFactory {
    /**
     * Redeclared abstract so each factory must decide whether the current line starts its block.
     */
    @Override
    public abstract BlockStart tryStart(ParsingState parserState, ParserState matchedBlockParser);
}
