// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

import java.util.Optional;

public record class_6880<T>(Optional<class_5321<T>> key) {
    public Optional<class_5321<T>> method_40230() {
        return key;
    }
}
