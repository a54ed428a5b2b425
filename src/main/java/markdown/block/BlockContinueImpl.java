package markdown.block;

/**
 * The {@link BlockContinue} result made by its factory methods: where parsing of the line goes on
 * (index or column, -1 when unset) and whether the block is finished.
 */
class BlockContinueImpl extends BlockContinue {

    final int newIndex;
    final int newColumn;
    final boolean finalize;

    BlockContinueImpl(int newIndex, int newColumn, boolean finalize) {
        this.newIndex = newIndex;
        this.newColumn = newColumn;
        this.finalize = finalize;
    }
}
