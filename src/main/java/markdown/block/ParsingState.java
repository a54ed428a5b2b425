package markdown.block;

/**
 * State of the parser at the current line, passed to {@link BlockParser#tryContinue} and
 * {@link BlockParserFactory#tryStart}. The block parsers here read nothing from it yet.
 */
public interface ParsingState {
}
