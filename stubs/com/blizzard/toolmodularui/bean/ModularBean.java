// Stand-in for the maker's modular UI library (com.blizzard.toolmodularui): one module of a page.
package com.blizzard.toolmodularui.bean;

public class ModularBean {
}
