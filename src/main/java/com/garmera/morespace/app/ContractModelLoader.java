package com.garmera.morespace.app;

// Loads the images of a model-loader key.
public final class ContractModelLoader implements DataLoader {
    public final LaunchContract contract;

    public ContractModelLoader(LaunchContract contract) {
        this.contract = contract;
    }
}
