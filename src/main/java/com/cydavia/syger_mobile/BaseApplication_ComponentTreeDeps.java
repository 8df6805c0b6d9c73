/*
 * Declares an empty, package-private class that has no fields or methods.
 */
package com.cydavia.syger_mobile;

class BaseApplication_ComponentTreeDeps {

}
