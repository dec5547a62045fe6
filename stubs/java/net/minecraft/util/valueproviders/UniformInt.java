// Stand-in for Minecraft's UniformInt.
package net.minecraft.util.valueproviders;

public class UniformInt {
    private UniformInt() { }

    /**
     * The bounds are ignored here and nothing can be sampled, unlike Minecraft's UniformInt.
     */
    public static UniformInt m_146622_(int min, int max) { return new UniformInt(); }
}
