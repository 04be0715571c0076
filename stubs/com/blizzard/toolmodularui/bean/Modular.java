// Stand-in for the maker's modular UI library (com.blizzard.toolmodularui): a page's configuration as
// the server sends it, its modules as a JSON text.
package com.blizzard.toolmodularui.bean;

public class Modular {
    public String moduleInfo;
}
