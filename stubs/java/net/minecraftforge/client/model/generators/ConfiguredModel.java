// Stand-in for Forge's ConfiguredModel.
package net.minecraftforge.client.model.generators;

public record ConfiguredModel(ModelFile model) {
}
