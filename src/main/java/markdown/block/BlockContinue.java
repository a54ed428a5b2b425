package markdown.block;

/**
 * A parser can say whether a line of input continues a block, and where parsing of the line goes on.
 */
public class BlockContinue {

    /**
     * @return a result object that finishes parsing of this block
     */
    public static BlockContinue finished() {
        // -1 leaves both index and column unset. The true flag tells the caller to finish this
        // block.
        return new BlockContinueImpl(-1, -1, true);
    }

    /**
     * @param newIndex the index (offset) in the line to continue at
     */
    public static BlockContinue atIndex(int newIndex) {
        return new BlockContinueImpl(newIndex, -1, false);
    }

    /**
     * @param newColumn the column of input to continue at
     */
    public static BlockContinue atColumn(int newColumn) {
        return new BlockContinueImpl(-1, newColumn, false);
    }

    /**
     * @return null, meaning the block does not continue
     */
    public static BlockContinue none() {
        // Returns null, not an object, when the block does not continue on this line.
        return null;
    }
}
