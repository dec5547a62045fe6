// Stand-in for DataFixerUpper's DynamicOps; JSON is the only format here.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
