// Stand-in for the data-binding runtime's binding component, which no registry serves.
package unnamed;

public interface hc {
}
