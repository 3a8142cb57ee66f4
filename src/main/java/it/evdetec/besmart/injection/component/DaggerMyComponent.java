package it.evdetec.besmart.injection.component;

import it.evdetec.besmart.application.BeShareApplication;
import it.evdetec.besmart.injection.module.NetworkModule;

/**
 * No members are injected and no state is held, so separate instances behave the same.
 */
public final class DaggerMyComponent implements MyComponent {
  private DaggerMyComponent(Builder builder) {}

  public static MyComponent.Builder builder() {
    return new Builder();
  }

  public static MyComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(BeShareApplication application) {}

  private static final class Builder implements MyComponent.Builder {
    private Builder() {}

    @Override
    public MyComponent build() {
      return new DaggerMyComponent(this);
    }

    /**
     * This module is declared, but an instance is not used in the component. This method
     * is a no-op.
     */
    @Override
    public Builder networkModule(NetworkModule networkModule) {
      return this;
    }
  }
}
