/*
 * Builds sdkModule once at class load by handing a fresh Na.a_2 to the declaration's invoke.
 */
package app.di;

public abstract class SdkKoinModule {

    public static final Na.a_2 sdkModule;

    static {
        J9.c_2 declaration = SdkModuleDeclaration.declaration;
        Na.a_2 module = new Na.a_2(false);
        declaration.invoke(module);
        sdkModule = module;
    }
}
