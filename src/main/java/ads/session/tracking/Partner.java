/*
 * Value object naming a partner by name and version, built only through create. create sends each
 * argument with its message to a dispatcher check before constructing the object. Both fields are
 * final and exposed through plain getters.
 */
package ads.session.tracking;

import runtime.dispatch.InvocationDispatcher;
import runtime.strings.StringCipher;

public class Partner {

    private final String name;
    private final String version;

    private Partner(String partnerName, String partnerVersion) {
        this.name = partnerName;
        this.version = partnerVersion;
    }

    public static Partner create(String partnerName, String partnerVersion) {
        // argument checks are dispatched with the value and its message
        InvocationDispatcher.obfuscate(181, null,
                new Object[]{partnerName,
                StringCipher.decryptString("6b765f5f355f8fa2276acfcd19b7fe02b3e033a19c7e8c64e0383002c5d5a60c")});
        // The name is checked first, then the version, each with its own message; the object is
        // built only after both calls return.
        InvocationDispatcher.obfuscate(182, null,
                new Object[]{partnerVersion,
                StringCipher.decryptString("40195711b9470bcdf12a54e967acebab16c09d506fdc521d865cce7756da0a9e")});
        return new Partner(partnerName, partnerVersion);
    }

    public String getName()    { return name; }
    public String getVersion() { return version; }
}
