// Stand-in for the runtime library's Element, which no registry serves; only handed to transforms.
package biz.c24.io.api.data;

public class Element {
}
