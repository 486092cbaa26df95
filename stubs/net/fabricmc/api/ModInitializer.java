// Stand-in for Fabric Loader and API; not shipped.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
