/*
 * Holds an immutable name, URL and label that can only be built through create, which passes each
 * argument with a deciphered string to the dispatcher before calling the private constructor. The
 * getters return the stored references unchanged.
 */
package ads.session.tracking;

import java.net.URL;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

public final class ResourceInfo {
    private final String name;
    private final URL url;
    private final String label;

    private ResourceInfo(String name, URL url, String label) {
        this.name = name;
        this.url = url;
        this.label = label;
    }

    /**
     * Because the three dispatcher calls run before the constructor, an exception from any of them
     * means no instance is returned, and they run in the order name, url, label.
     */
    public static ResourceInfo create(String name, URL url, String label) {
        // 各引数をディスパッチャーに渡してから生成する
        InvocationDispatcher.obfuscate(183, null,
                new Object[]{name,
                StringCipher.decryptString("822b105af58300e9b6370156b6864176796b7da5bfda9c60417e10079fbad62f")});
        InvocationDispatcher.obfuscate(184, null,
                new Object[]{url,
                StringCipher.decryptString("6e80f4cd2e628f4ff2d5c4a5262f4667f7debc1b75db6d8d2ae12bc793d07f1f")});
        InvocationDispatcher.obfuscate(185, null,
                new Object[]{label,
                StringCipher.decryptString("44617fa1368ee5d936ba1c658b1a8fe46c73a84d7701d0fbeaaad888a632627c372b611c02328a9f2d9d1cf9e63f4345")});
        return new ResourceInfo(name, url, label);
    }

    public String getName() {
        return this.name;
    }

    public URL getUrl() {
        return this.url;
    }

    public String getLabel() {
        return this.label;
    }
}
