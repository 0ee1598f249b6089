package tom.siweiyouxi.hia.net;

import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.support.ByteDecoder;

/**
 * A task queue served by at most one QueueWorker thread, which offerTask starts lazily.
 */
class WorkerQueue extends ConcurrentLinkedQueue{
	final TaskDispatcher owner;
	
	Thread worker;
	
	private int id = new Random().nextInt();

    public WorkerQueue(TaskDispatcher owner) {
		super();
		this.owner = owner;
    }
	
	public void removeCancelled(){
		for(Iterator it = iterator(); it.hasNext(); ){
			ConnectionTask task = (ConnectionTask)it.next();
			if(task.getStatus() == ConnectionTask.CANCELED){
				it.remove();
			}
		}
	}
	
	public synchronized boolean offerTask(ConnectionTask task){
		// Calls super.add so this does not recurse through the overridden add below.
		boolean offered = super.add(task);
		// QueueWorker sets worker back to null once the queue drains, so the next offer starts a
		// fresh thread. Both run under this queue's lock, so no task is left without a worker.
		if(offered && worker == null){
			worker = new QueueWorker(this);
			worker.start();
		}
		return offered;
	}
	
	@Override
	public boolean add(Object object){
		return offerTask((ConnectionTask)object);
	}
	
	@Override
	public String toString(){
		return ByteDecoder.decodeString(NetEncodedStrings3.encoded1) + id;
	}
	
}
