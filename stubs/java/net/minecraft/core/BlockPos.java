// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_6625_(int n) { return new BlockPos(m_123341_, m_123342_ - n, m_123343_); }

    public BlockPos below() { return m_6625_(1); }

    public BlockPos above(int n) { return m_6625_(-n); }

    public BlockPos relative(Direction d) { return new BlockPos(m_123341_ + d.dx, m_123342_ + d.dy, m_123343_ + d.dz); }
}
