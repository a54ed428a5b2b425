package markdown.block;

/**
 * Result object to start a new block parser.
 */
public abstract class BlockStart {

    /**
     * @return null, meaning no block was started
     */
    public static BlockStart none() {
        // Returns null when this factory starts no block on the line.
        return null;
    }

    /**
     * @param blockParsers the new block parsers that were started
     * @return a result object with block parsers
     */
    public static BlockStart of(BlockParser... blockParsers) {
        // Takes any number of new parsers. Chain atIndex or atColumn to say where their content
        // begins.
        return new BlockStartImpl(blockParsers);
    }

    /**
     * @param newIndex the index (offset) in the line that the block content begins
     * @return the result object, for chaining
     */
    public abstract BlockStart atIndex(int newIndex);

    /**
     * @param newColumn the column of input that the block content begins
     * @return the result object, for chaining
     */
    public abstract BlockStart atColumn(int newColumn);

    /**
     * @return the result object, for chaining
     */
    public abstract BlockStart replaceActiveBlockParser();
}
