/*
 * Holds six nullable text settings with value semantics: version, type, platform, code, name and
 * channel. equals, hashCode and toString read each field through its getter, in that fixed order.
 * Two snapshots are equal exactly when all six fields match as strings, with null matching only
 * null. Because hashCode mixes the same six fields, equal snapshots always produce equal hashes.
 * That lets snapshots serve as map keys or set members, provided no field changes while one is
 * stored.
 */
package unnamed;

public class ConfigSnapshot {
  /**
   * Public, so it can change outside setName. This also changes equality and the hash of a
   * snapshot already held in a set.
   */
  public String name;
  /**
   * Version, platform and code have no setter in this class, only getters and the public fields.
   */
  public String version;
  public String channel;
  public String platform;
  public String type;
  public String code;

  public void setName(String name) {
    long start = System.currentTimeMillis();
    this.name = name;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1710933770074L) {
      System.out.println(elapsed + "");
    }
  }

  public String getType() {
    long start = System.currentTimeMillis();
    try {
      return this.type;
    } finally {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1710933770074L) {
        System.out.println(elapsed + "");
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    long start = System.currentTimeMillis();
    try {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ConfigSnapshot)) {
        return false;
      }
      ConfigSnapshot other = (ConfigSnapshot) o;
      if (!other.canEqual(this)) {
        return false;
      }
      String thisVersion = this.getVersion();
      String otherVersion = other.getVersion();
      // Null equals only null; otherwise String.equals decides, so "A" and "a" differ.
      if (thisVersion == null ? otherVersion != null : !thisVersion.equals(otherVersion)) {
        return false;
      }
      String thisType = this.getType();
      String otherType = other.getType();
      if (thisType == null ? otherType != null : !thisType.equals(otherType)) {
        return false;
      }
      String thisPlatform = this.getPlatform();
      String otherPlatform = other.getPlatform();
      if (thisPlatform == null ? otherPlatform != null : !thisPlatform.equals(otherPlatform)) {
        return false;
      }
      String thisCode = this.getCode();
      String otherCode = other.getCode();
      if (thisCode == null ? otherCode != null : !thisCode.equals(otherCode)) {
        return false;
      }
      String thisName = this.getName();
      String otherName = other.getName();
      if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
        return false;
      }
      String thisChannel = this.getChannel();
      String otherChannel = other.getChannel();
      if (thisChannel == null ? otherChannel != null : !thisChannel.equals(otherChannel)) {
        return false;
      }
      return true;
    } finally {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1710933770074L) {
        System.out.println(elapsed + "");
      }
    }
  }

  @Override
  public int hashCode() {
    long start = System.currentTimeMillis();
    try {
      int result = 1;
      String version = this.getVersion();
      result = result * 59 + (version == null ? 43 : version.hashCode());
      String type = this.getType();
      result = result * 59 + (type == null ? 43 : type.hashCode());
      String platform = this.getPlatform();
      result = result * 59 + (platform == null ? 43 : platform.hashCode());
      String code = this.getCode();
      result = result * 59 + (code == null ? 43 : code.hashCode());
      String name = this.getName();
      result = result * 59 + (name == null ? 43 : name.hashCode());
      String channel = this.getChannel();
      return result * 59 + (channel == null ? 43 : channel.hashCode());
    } finally {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1710933770074L) {
        System.out.println(elapsed + "");
      }
    }
  }

  public String getPlatform() {
    long start = System.currentTimeMillis();
    try {
      return this.platform;
    } finally {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1710933770074L) {
        System.out.println(elapsed + "");
      }
    }
  }

  /**
   * Any ConfigSnapshot, including a subclass instance, passes here; equals calls it on the other
   * object to keep equality symmetric.
   */
  public boolean canEqual(Object o) {
    long start = System.currentTimeMillis();
    try {
      return o instanceof ConfigSnapshot;
    } finally {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1710933770074L) {
        System.out.println(elapsed + "");
      }
    }
  }

  public String getVersion() {
    long start = System.currentTimeMillis();
    try {
      return this.version;
    } finally {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1710933770074L) {
        System.out.println(elapsed + "");
      }
    }
  }

  public String getChannel() {
    long start = System.currentTimeMillis();
    try {
      return this.channel;
    } finally {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1710933770074L) {
        System.out.println(elapsed + "");
      }
    }
  }

  public void setChannel(String channel) {
    long start = System.currentTimeMillis();
    this.channel = channel;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1710933770074L) {
      System.out.println(elapsed + "");
    }
  }

  public String getCode() {
    long start = System.currentTimeMillis();
    try {
      return this.code;
    } finally {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1710933770074L) {
        System.out.println(elapsed + "");
      }
    }
  }

  public String getName() {
    long start = System.currentTimeMillis();
    try {
      return this.name;
    } finally {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1710933770074L) {
        System.out.println(elapsed + "");
      }
    }
  }

  public void setType(String type) {
    long start = System.currentTimeMillis();
    this.type = type;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1710933770074L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public String toString() {
    long start = System.currentTimeMillis();
    String text =
        Strings.decrypt("")
            + this.getVersion()
            + Strings.decrypt("")
            + this.getType()
            + Strings.decrypt("")
            + this.getPlatform()
            + Strings.decrypt("")
            + this.getCode()
            + Strings.decrypt("")
            + this.getName()
            + Strings.decrypt("")
            + this.getChannel()
            + Strings.decrypt("");
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1710933770074L) {
      System.out.println(elapsed + "");
    }
    return text;
  }
}
