package markdown.block;

/**
 * The {@link BlockStart} result made by {@link BlockStart#of}: the started parsers and where their
 * content begins (index or column, -1 when unset).
 */
class BlockStartImpl extends BlockStart {

    final BlockParser[] blockParsers;
    int newIndex = -1;
    int newColumn = -1;
    boolean replaceActiveBlockParser = false;

    BlockStartImpl(BlockParser... blockParsers) {
        this.blockParsers = blockParsers;
    }

    @Override
    public BlockStart atIndex(int newIndex) {
        this.newIndex = newIndex;
        return this;
    }

    @Override
    public BlockStart atColumn(int newColumn) {
        this.newColumn = newColumn;
        return this;
    }

    @Override
    public BlockStart replaceActiveBlockParser() {
        this.replaceActiveBlockParser = true;
        return this;
    }
}
