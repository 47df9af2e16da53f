/*
 * Client proxy whose render registration method has an empty body.
 */
package zed.artisanstabs;

public class ClientProxy{
	public void registerRenderInfo(){}
}
